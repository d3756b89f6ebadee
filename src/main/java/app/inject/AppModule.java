package app.inject;

import android.app.Application;
import android.content.Context;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import callbacks.Transformer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import save.status.download.status.videosaver.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Module definition. Variant 0 registers the context as an Application singleton, also bound under
 * Context. Any other variant registers it only as a Context singleton.
 */
public final class AppModule extends Lambda implements Transformer {
    public final int variant;
    public final Context context;

    public AppModule(MyApplication context, int i) {
        super(1);
        this.variant = i;
        this.context = context;
    }

    public final void defineModule(Module factoryRegistry) {
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        switch (this.variant) {
            case 0:
                Context obj = this.context;
                Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
                BeanDefinition mappingKey = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(Application.class), null, new ContextDefinition(obj, 0), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory singletonProvider = new SingleInstanceFactory(mappingKey);
                factoryRegistry.indexPrimaryType(singletonProvider);
                // A module created at start also records the provider among its eager instances.
                if (factoryRegistry.get_createdAtStart()) {
                    factoryRegistry.getEagerInstances().add(singletonProvider);
                }
                KClass[] classRefArr = {Reflection.getOrCreateKotlinClass(Context.class), Reflection.getOrCreateKotlinClass(Application.class)};
                Collection secondaryTypes = mappingKey.getSecondaryTypes();
                Intrinsics.checkNotNullParameter(secondaryTypes, "<this>");
                // The capacity is the existing secondary types plus the two added below, so the
                // list never grows. For example, with no existing types the capacity is 2.
                ArrayList arrayList = new ArrayList(secondaryTypes.size() + 2);
                arrayList.addAll(secondaryTypes);
                List asList = Arrays.asList(classRefArr);
                Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
                arrayList.addAll(asList);
                mappingKey.setSecondaryTypes(arrayList);
                int i = 0;
                // Runs exactly twice, once per element of classRefArr. It binds the same singleton
                // provider under Context and under Application, so both lookups resolve to one
                // instance.
                for (int i2 = 2; i < i2; i2 = 2) {
                    KClass classRef = classRefArr[i];
                    factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(classRef, mappingKey.getQualifier(), mappingKey.getScopeQualifier()), singletonProvider);
                    i++;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
                Context context = this.context;
                ContextDefinition contextDefinition = new ContextDefinition(context, 1);
                BeanDefinition mappingKey2 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(Context.class), null, contextDefinition, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory singletonProvider2 = new SingleInstanceFactory(mappingKey2);
                factoryRegistry.indexPrimaryType(singletonProvider2);
                if (factoryRegistry.get_createdAtStart()) {
                    factoryRegistry.getEagerInstances().add(singletonProvider2);
                }
                return;
        }
    }

    @Override // callbacks.Transformer
    public final Object transform(Object obj) {
        // Both variants register their module and return the same no-value result.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                defineModule((Module) obj);
                return unit;
            default:
                defineModule((Module) obj);
                return unit;
        }
    }
}
