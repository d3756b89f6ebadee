package androidx.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the four values out of a BackEvent at construction; later changes to the event are not
 * seen.
 */
public final class b_2 {
   public final float a;
   public final float b;
   public final float c;
   public final int d;

   public b_2(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      a_2 helper = a_2.a;
      float touchX = helper.d(backEvent);
      float touchY = helper.e(backEvent);
      float progress = helper.b(backEvent);
      int swipeEdge = helper.c(backEvent);
      this.a = touchX;
      this.b = touchY;
      this.c = progress;
      this.d = swipeEdge;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BackEventCompat{touchX=");
      builder.append(this.a);
      builder.append(", touchY=");
      builder.append(this.b);
      builder.append(", progress=");
      builder.append(this.c);
      builder.append(", swipeEdge=");
      builder.append(this.d);
      builder.append('}');
      return builder.toString();
   }
}
