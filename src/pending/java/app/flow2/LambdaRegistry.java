package app.flow2;

import callbacks.Merger;

import payload.ArityChecks;

public abstract /* synthetic */ class LambdaRegistry {
    public static final Merger action;

    static {
        final ActionLambda actionLambda = ActionLambda.INSTANCE;
        // Arity 3 matches the three arguments merge takes.
        ArityChecks.checkArity(3, actionLambda);
        action = actionLambda;
    }
}
