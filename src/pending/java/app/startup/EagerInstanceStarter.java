package app.startup;

import androidx.lifecycle.s0_2;

import com.bumptech.glide.MediaUtilsKt;
import com.google.android.gms.internal.measurement.c_2;

import g1.i_2;

/**
 * Starts all eager instances.
 */
public final class EagerInstanceStarter {

	public final i_2 container;
	public final boolean enabled;

	public EagerInstanceStarter() {
		container = new i_2(18);
		enabled = true;
	}

	/**
	 * Logs, then times instance creation only when the logger reports level 1 is enabled;
	 * otherwise creation runs untimed through the container's other member.
	 */
	public void createEagerInstances() {
		final i_2 container = this.container;
		((z8.a_2) container.w).c("create eager instances ...");
		if (((z8.a_2) container.w).d(1)) {
			// The timed call yields a Number holding the elapsed milliseconds, which is only read
			// to build the log message.
			final double instantiationTime = ((Number) MediaUtilsKt.measureInvocation(new s0_2(1, container)).getSecond()).doubleValue();
			((z8.a_2) container.w).a("eager instances created in " + instantiationTime + " ms");
		}
		else {
			((c_2) container.u).g();
		}
	}
}
