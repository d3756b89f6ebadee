/*
 * Wraps the building and reading of android.window.BackEvent behind one shared INSTANCE. Callers
 * get progress, swipe edge and touch coordinates through plain methods. Each reader checks its
 * argument for null before calling the matching BackEvent getter.
 */
package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin accessors over BackEvent, kept as a single shared instance.
 * The app's copy of BackEventCompat's API 34 helper (androidx.activity.BackEventCompat.Api34Impl).
 */
public final class BackEventReader {
   public static final BackEventReader INSTANCE = new BackEventReader();

   /**
    * android.window.BackEvent exists only from API level 34, so this method and the readers below
    * need a device at that level.
    */
   public final BackEvent createOnBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }

   public final float progress(BackEvent backEvent) {
      // Throws when passed null instead of reaching the platform getter. Every reader here has the
      // same guard.
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getProgress();
   }

   public final int swipeEdge(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getSwipeEdge();
   }

   public final float touchX(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchX();
   }

   public final float touchY(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchY();
   }
}
