/*
 * Callback with one method that receives a Google Play services Result.
 */
package app.callback;

import com.google.android.gms.common.api.Result;

public interface ResultListener {
	void onResult(Result result);
}
