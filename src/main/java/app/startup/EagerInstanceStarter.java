/*
 * Builds its own Koin container and asks the container's instance registry to create every
 * instance declared eager. The work is timed only when the logger is at debug level.
 */
package app.startup;

import kotlin.Unit;

import org.koin.core.Koin;
import org.koin.core.logger.Level;
import org.koin.core.time.MeasureKt;

/**
 * Starts all eager instances.
 */
public final class EagerInstanceStarter {

	public final Koin container;
	public final boolean enabled;

	public EagerInstanceStarter() {
		container = new Koin();
		enabled = true;
	}

	public void createEagerInstances() {
		final Koin container = this.container;
		container.getLogger().debug("create eager instances ...");
		if (container.getLogger().isAt(Level.DEBUG)) {
			// measureDurationForResult returns a pair whose second part is the elapsed time in
			// milliseconds, which is logged below.
			final double instantiationTime = ((Number) MeasureKt.measureDurationForResult(() -> {
				container.getInstanceRegistry().createAllEagerInstances$koin_core();
				return Unit.INSTANCE;
			}).getSecond()).doubleValue();
			container.getLogger().debug("eager instances created in " + instantiationTime + " ms");
		}
		else {
			// Outside debug level the same creation runs without timing.
			container.getInstanceRegistry().createAllEagerInstances$koin_core();
		}
	}
}
