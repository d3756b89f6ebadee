/*
 * Coroutine body that clears the selection state of stored statuses through the main view model's
 * Room DAO. It runs the DAO's shared clear-selection statement inside a transaction and completes
 * with Unit. invoke builds a fresh instance for each launch and runs its body at once.
 */
package app.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.status.dao.StatusDaoImpl;

import save.status.download.status.videosaver.ui.main.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ClearSelectionCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearSelectionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        StatusDaoImpl statusDaoImpl = (StatusDaoImpl) mainActivity.getMainViewModel().repository.dao;
        RoomDatabase database = statusDaoImpl.database;
        // Room throws here when called on the main thread, so whatever launches this coroutine
        // must use a background dispatcher.
        database.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = statusDaoImpl.clearSelectionStatement;
        // acquire hands out the shared compiled statement. The finally block returns it with
        // release, even after a failure, so the next caller can reuse it.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // The update is committed only if success is marked before endTransaction. If
            // executeUpdateDelete throws, endTransaction rolls the change back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope, so any other receiver fails at once with a
        // ClassCastException.
        ClearSelectionCoroutine clearSelectionCoroutine = (ClearSelectionCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }
}
