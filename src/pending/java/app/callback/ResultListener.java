package app.callback;

/**
 * Single-method callback that hands over one result.
 */
public interface ResultListener {
	void onResult(Result result);
}
