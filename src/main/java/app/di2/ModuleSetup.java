/*
 * Fills a Koin module with three definitions under the root scope qualifier: a
 * TranslatorRepository single, a TranslatorViewModel factory and a TranslationDao single, each
 * built by its own definition lambda. The lambdas resolve their dependencies from the scope when
 * they run, giving the chain view model → repository → Context and DAO → Room database. The order
 * of registration here does not express those dependencies. The created-at-start flag and the
 * eager set are read once and applied to both singles.
 */
package app.di2;

import java.util.Collections;
import java.util.HashSet;

import app.database.TranslationDao;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.billing2.TranslatorRepository;

import kotlin.Unit;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

public final class ModuleSetup extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ModuleSetup INSTANCE = new ModuleSetup();

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // The KClass is the primary type; scope.get lookups by TranslatorRepository.class, as in
        // ViewModelDefinition, find this factory.
        KClass repositoryClass = Reflection.getOrCreateKotlinClass(TranslatorRepository.class);
        Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Singleton with SingleInstanceFactory is the single form, also used for the DAO. All three definitions
        // share scopeQualifier.
        BeanDefinition definitionForRepository = new BeanDefinition<>(scopeQualifier, repositoryClass, null, RepositoryDefinition.INSTANCE, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory singleInstanceFactoryForRepo = new SingleInstanceFactory<>(definitionForRepository);
        // Indexing under the primary type is what makes the definition resolvable; without it,
        // scope.get for this class would find nothing.
        module.indexPrimaryType(singleInstanceFactoryForRepo);
        HashSet eagerInstances = module.getEagerInstances();
        // This same flag also decides whether the DAO single is added to the eager set below.
        boolean createdAtStart = module.get_createdAtStart();
        // Singles are added to module.eagerInstances only when module.createdAtStart is true.
        if (createdAtStart) {
            eagerInstances.add(singleInstanceFactoryForRepo);
        }

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TranslatorViewModel.class);
        BeanDefinition definitionForViewModel = new BeanDefinition<>(scopeQualifier, viewModelClass, null, ViewModelDefinition.INSTANCE, Kind.Factory, Collections.emptyList());
        // The view model factory is never added to module.eagerInstances.
        module.indexPrimaryType(new FactoryInstanceFactory<>(definitionForViewModel));

        KClass daoClass = Reflection.getOrCreateKotlinClass(TranslationDao.class);
        // DatabaseDefinition builds the database and returns its DAO, so this single also fixes
        // which database the repository uses.
        BeanDefinition definitionForDao = new BeanDefinition<>(scopeQualifier, daoClass, null, DatabaseDefinition.INSTANCE, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory singleInstanceFactoryForDao = new SingleInstanceFactory<>(definitionForDao);
        module.indexPrimaryType(singleInstanceFactoryForDao);
        if (createdAtStart) {
            eagerInstances.add(singleInstanceFactoryForDao);
        }

        // A Kotlin Function1 must return a value, so Unit stands in for a void result.
        return Unit.INSTANCE;
    }

    public ModuleSetup() {
        super(1);
    }
}
