package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin accessors over BackEvent, kept as a single shared instance.
 */
public final class a_2 {
   public static final a_2 a = new a_2();

   public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }

   public final float b(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getProgress();
   }

   public final int c(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getSwipeEdge();
   }

   public final float d(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchX();
   }

   public final float e(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchY();
   }
}
