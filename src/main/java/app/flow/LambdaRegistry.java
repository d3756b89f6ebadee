/*
 * Holds the shared emit function, checking once at class initialisation that it casts to a
 * three-argument function.
 */
package app.flow;

import callbacks.Merger;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract /* synthetic */ class LambdaRegistry {
    public static final Merger emitFunction;

    static {
        final EmitReference emitReference = EmitReference.INSTANCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(emitReference, 3);
        emitFunction = emitReference;
    }
}
