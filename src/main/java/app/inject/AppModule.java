/*
 * Registers the app's context as a Koin singleton in a Koin Module, in one of two forms chosen by
 * variant. transform is the Transformer entry point: it casts its argument to Module and passes it
 * to defineModule. defineModule builds a root-scope BeanDefinition whose value comes from a
 * ContextDefinition over the stored context. Variant 0 indexes it as Application and binds it
 * under Context and Application too; any other variant indexes it as Context only. In both forms
 * the provider is also queued as an eager instance when the module is flagged created-at-start.
 */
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

public final class AppModule extends Lambda implements Transformer {
    /**
     * Chooses the registration in defineModule: 0 registers Application, also bound to Context;
     * any other value registers Context alone.
     */
    public final int variant;
    public final Context context;

    public AppModule(MyApplication context, int variant) {
        super(1);
        this.variant = variant;
        this.context = context;
    }

    /**
     * Precondition: module is non-null, which each branch checks. Each call builds a fresh
     * BeanDefinition and SingleInstanceFactory, so the provider is never shared between calls.
     */
    public final void defineModule(Module module) {
        // All definitions here live in Koin's root scope, so the singletons are reachable from any
        // scope that falls back to the root.
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        switch (this.variant) {
            case 0:
                Context appContext = this.context;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // No qualifier and no secondary types yet. ContextDefinition variant 0 casts the
                // context to Application, so the stored context must be an Application.
                BeanDefinition definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Application.class), null, new ContextDefinition(appContext, 0), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory singletonProvider = new SingleInstanceFactory(definition);
                // Indexes the provider under the primary type Application, root scope and null
                // qualifier.
                module.indexPrimaryType(singletonProvider);
                // A module created at start also records the provider among its eager instances.
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(singletonProvider);
                }
                KClass[] boundTypes = {Reflection.getOrCreateKotlinClass(Context.class), Reflection.getOrCreateKotlinClass(Application.class)};
                Collection secondaryTypes = definition.getSecondaryTypes();
                Intrinsics.checkNotNullParameter(secondaryTypes, "<this>");
                // Capacity is the existing secondary types plus the two bound types. Starting from
                // the empty list built above, the result is [Context, Application].
                ArrayList arrayList = new ArrayList(secondaryTypes.size() + 2);
                arrayList.addAll(secondaryTypes);
                List asList = Arrays.asList(boundTypes);
                Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
                arrayList.addAll(asList);
                // Only records the extra types on the definition; the lookup keys themselves are
                // written by the saveMapping loop below.
                definition.setSecondaryTypes(arrayList);
                int i = 0;
                // Runs exactly twice, once per element of boundTypes. It binds the same singleton
                // provider under Context and under Application, so both lookups resolve to one
                // instance.
                for (int i2 = 2; i < i2; i2 = 2) {
                    KClass boundType = boundTypes[i];
                    // The key combines the bound type with the definition's null qualifier and
                    // root scope, the same form the primary index uses.
                    module.saveMapping(BeanDefinitionKt.indexKey(boundType, definition.getQualifier(), definition.getScopeQualifier()), singletonProvider);
                    i++;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(module, "$this$module");
                Context context = this.context;
                // ContextDefinition variant 1 returns the context unchanged, typed as Context.
                ContextDefinition contextDefinition = new ContextDefinition(context, 1);
                // Only Context is indexed in this branch and no secondary types are added, so a
                // lookup by Application gets nothing from it.
                BeanDefinition definition2 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Context.class), null, contextDefinition, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory singletonProvider2 = new SingleInstanceFactory(definition2);
                module.indexPrimaryType(singletonProvider2);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(singletonProvider2);
                }
                return;
        }
    }

    /**
     * Both cases run the same defineModule, which branches on variant itself, and the result is
     * always Unit. A non-Module argument throws ClassCastException.
     */
    @Override // callbacks.Transformer
    public final Object transform(Object obj) {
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
