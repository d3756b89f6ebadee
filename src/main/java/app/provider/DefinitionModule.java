package app.provider;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.ModuleKt;

/**
 * The app's copy of koin's Module (org.koin.core.module.Module in the served koin-core), under a
 * name of its own.
 * Registry of factories keyed by mapping string; identity is a random id, so two registries are
 * never equal unless they are the same one or share that id.
 */
public final class DefinitionModule {
   public final boolean createdAtStart;
   public final String id;
   public final HashSet eagerInstances;
   public final HashMap mappings;
   public final HashSet scopes;
   public final ArrayList includedModules;

   public DefinitionModule(boolean createdAtStart) {
      this.createdAtStart = createdAtStart;
      // Each instance gets a fresh random id, which alone decides equals and hashCode.
      String id = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
      this.id = id;
      this.eagerInstances = new HashSet();
      this.mappings = new HashMap();
      this.scopes = new HashSet();
      this.includedModules = new ArrayList();
   }

   /**
    * The key joins primary type, qualifier and scope qualifier, so one type under another
    * qualifier is a separate entry.
    */
   public final void indexPrimaryType(InstanceFactory factory) {
      BeanDefinition definition = factory.getBeanDefinition();
      // Registration through this path never replaces an existing mapping.
      this.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(), definition.getScopeQualifier()), factory, false);
   }

   /**
    * For each mapping key, the last accepted put is the factory kept.
    */
   public final void saveMapping(String mapping, InstanceFactory factory, boolean allowOverride) {
      Intrinsics.checkNotNullParameter(mapping, "mapping");
      Intrinsics.checkNotNullParameter(factory, "factory");
      Map factories = this.mappings;
      // Duplicate mappings are rejected unless replacement is asked for; with allowOverride the
      // later factory silently wins.
      if (!allowOverride && factories.containsKey(mapping)) {
         // reports the duplicate mapping; does not return
         ModuleKt.overrideError(factory, mapping);
         // Unreachable in practice; keeps the compiler satisfied after a call that never returns
         // normally.
         throw null;
      }
      factories.put(mapping, factory);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(DefinitionModule.class), Reflection.getOrCreateKotlinClass(other.getClass()))) {
         DefinitionModule registry = (DefinitionModule) other;
         return Intrinsics.areEqual(this.id, registry.id);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes only the id, matching equals.
      return this.id.hashCode();
   }
}
