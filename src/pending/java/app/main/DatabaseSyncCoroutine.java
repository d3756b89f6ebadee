package app.main;

import callbacks.Combiner;

import com.bumptech.glide.CommonUtils;

import core.UnitValue;

import coroutineimpl.ContinuationImpl;

import app.coroutine.Continuation;

import coroutinestate.CoroutineSingletons;

import app.status.dao.StatusDaoImpl;

import save.status.download.status.videosaver.ui.main.MainActivity;

import scopes.CoroutineScope;

import sql.Database;
import sql.SharedStatement;

import sqlite.CompiledStatement;

public final class DatabaseSyncCoroutine extends ContinuationImpl implements Combiner {
    public final MainActivity activity;

    public DatabaseSyncCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DatabaseSyncCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result, before touching the database.
        CommonUtils.throwOnFailure(obj);
        int i = MainActivity.DEFAULT_MODE;
        MainActivity mainActivity = this.activity;
        StatusDaoImpl statusDaoImpl = (StatusDaoImpl) mainActivity.getMainViewModel().repository.dao;
        Database database = statusDaoImpl.database;
        // Fails fast on the main thread, since the update blocks.
        database.assertNotMainThread();
        SharedStatement sharedStatement = statusDaoImpl.clearSelectedStatement;
        // The shared statement must be released in finally, after the transaction ends, so later
        // callers can reuse it.
        CompiledStatement statement = sharedStatement.acquire();
        // Changes commit only if setTransactionSuccessful is reached. An exception from the update
        // leaves it unset, and endTransaction then rolls back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return UnitValue.INSTANCE;
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body directly. There is no suspension point, so the
        // update finishes within this call.
        DatabaseSyncCoroutine databaseSyncCoroutine = (DatabaseSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        databaseSyncCoroutine.invokeSuspend(unit);
        return unit;
    }
}
