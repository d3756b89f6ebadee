package app.inject;

import android.app.Application;
import android.content.Context;

import app.provider.SingletonProvider;
import app.registry.FactoryRegistry;

import callbacks.Transformer;

import functions.ClassRefs;
import functions.FunctionBase;

import mapping.MappingKey;

import navigation.RouteKey;

import payload.Checks;

import results.NoValue;

import save.status.download.status.videosaver.MyApplication;

import scoping.ScopeDefaults;

import types.ClassRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Module definition. Variant 0 registers the context as an Application singleton, also bound under
 * Context. Any other variant registers it only as a Context singleton.
 */
public final class AppModule extends FunctionBase implements Transformer {
    public final int variant;
    public final Context context;

    public AppModule(MyApplication context, int i) {
        super(1);
        this.variant = i;
        this.context = context;
    }

    public final void defineModule(FactoryRegistry factoryRegistry) {
        RouteKey scope = ScopeDefaults.rootQualifier;
        switch (this.variant) {
            case 0:
                Context obj = this.context;
                Checks.checkNotNullParameter(factoryRegistry, "$this$module");
                MappingKey mappingKey = new MappingKey(scope, ClassRefs.of(Application.class), new ContextDefinition(obj, 0), 1);
                SingletonProvider singletonProvider = new SingletonProvider(mappingKey);
                factoryRegistry.register(singletonProvider);
                // When replacement is allowed, the provider is also recorded in registeredKeys.
                if (factoryRegistry.allowReplace) {
                    factoryRegistry.registeredKeys.add(singletonProvider);
                }
                ClassRef[] classRefArr = {ClassRefs.of(Context.class), ClassRefs.of(Application.class)};
                Collection secondaryTypes = mappingKey.secondaryTypes;
                Checks.checkNotNullParameter(secondaryTypes, "<this>");
                // The capacity is the existing secondary types plus the two added below, so the
                // list never grows. For example, with no existing types the capacity is 2.
                ArrayList arrayList = new ArrayList(secondaryTypes.size() + 2);
                arrayList.addAll(secondaryTypes);
                List asList = Arrays.asList(classRefArr);
                Checks.checkNotNullExpressionValue(asList, "asList(this)");
                arrayList.addAll(asList);
                mappingKey.secondaryTypes = arrayList;
                int i = 0;
                // Runs exactly twice, once per element of classRefArr. It binds the same singleton
                // provider under Context and under Application, so both lookups resolve to one
                // instance.
                for (int i2 = 2; i < i2; i2 = 2) {
                    ClassRef classRef = classRefArr[i];
                    factoryRegistry.addFactory(Checks.createKey(classRef, mappingKey.qualifier, mappingKey.scope), singletonProvider, true);
                    i++;
                }
                return;
            default:
                Checks.checkNotNullParameter(factoryRegistry, "$this$module");
                Context context = this.context;
                ContextDefinition contextDefinition = new ContextDefinition(context, 1);
                MappingKey mappingKey2 = new MappingKey(scope, ClassRefs.of(Context.class), contextDefinition, 1);
                SingletonProvider singletonProvider2 = new SingletonProvider(mappingKey2);
                factoryRegistry.register(singletonProvider2);
                if (factoryRegistry.allowReplace) {
                    factoryRegistry.registeredKeys.add(singletonProvider2);
                }
                return;
        }
    }

    @Override // callbacks.Transformer
    public final Object transform(Object obj) {
        // Both variants register their module and return the same no-value result.
        NoValue unit = NoValue.INSTANCE;
        switch (this.variant) {
            case 0:
                defineModule((FactoryRegistry) obj);
                return unit;
            default:
                defineModule((FactoryRegistry) obj);
                return unit;
        }
    }
}
