package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the four values out of a BackEvent at construction; later changes to the event are not
 * seen.
 * The app's copy of androidx.activity.BackEventCompat, under a name of its own.
 */
public final class BackEventSnapshot {
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;

   public BackEventSnapshot(BackEvent backEvent) {
      // A null event throws here, before any field is set.
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      BackEventReader helper = BackEventReader.INSTANCE;
      float touchX = helper.touchX(backEvent);
      float touchY = helper.touchY(backEvent);
      float progress = helper.progress(backEvent);
      int swipeEdge = helper.swipeEdge(backEvent);
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
   }

   @Override
   public final String toString() {
      // The printed name is BackEventCompat rather than this class's name, so searches of log
      // output must use that text.
      StringBuilder builder = new StringBuilder("BackEventCompat{touchX=");
      builder.append(this.touchX);
      builder.append(", touchY=");
      builder.append(this.touchY);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", swipeEdge=");
      builder.append(this.swipeEdge);
      builder.append('}');
      return builder.toString();
   }
}
