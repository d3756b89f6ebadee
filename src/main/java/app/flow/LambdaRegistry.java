package app.flow;

import callbacks.Merger;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract /* synthetic */ class LambdaRegistry {
    public static final Merger action;

    static {
        final ActionLambda actionLambda = ActionLambda.INSTANCE;
        // Arity 3 matches the three arguments merge takes.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(actionLambda, 3);
        action = actionLambda;
    }
}
