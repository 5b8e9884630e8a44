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
    public final Object invoke(Object o) {
        Module module = (Module) o;
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        KClass clazz = Reflection.getOrCreateKotlinClass(TranslatorRepository.class);
        Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind 1 with ae.d_2 is the single form, also used for the DAO. All three definitions
        // share scopeQualifier.
        BeanDefinition definitionForRepository = new BeanDefinition<>(scopeQualifier, clazz, null, repositoryDefinition, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory singleInstanceFactoryForRepo = new SingleInstanceFactory<>(definitionForRepository);
        module.indexPrimaryType(singleInstanceFactoryForRepo);
        HashSet hashSet = module.getEagerInstances();
        boolean createdAtStart = module.get_createdAtStart();
        // Singles are added to module.c only when module.a is true.
        if (createdAtStart) {
            hashSet.add(singleInstanceFactoryForRepo);
        }

        ViewModelDefinition factoryDefinitionForViewModel = ViewModelDefinition.INSTANCE;
        KClass clazzForViewModel = Reflection.getOrCreateKotlinClass(TranslatorViewModel.class);
        BeanDefinition viewModelFactory = new BeanDefinition<>(scopeQualifier, clazzForViewModel, null, factoryDefinitionForViewModel, Kind.Factory, Collections.emptyList());
        // The view model factory is never added to module.c.
        module.indexPrimaryType(new FactoryInstanceFactory<>(viewModelFactory));

        DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
        KClass clazzForDatabase = Reflection.getOrCreateKotlinClass(TranslationDao.class);
        // TranslationDao is registered after the repository that needs it. Lookup happens in
        // invoke, not here.
        BeanDefinition source = new BeanDefinition<>(scopeQualifier, clazzForDatabase, null, databaseDefinition, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory singleInstance = new SingleInstanceFactory<>(source);
        module.indexPrimaryType(singleInstance);
        if (createdAtStart) {
            hashSet.add(singleInstance);
        }

        return Unit.INSTANCE;
    }

    public ModuleSetup() {
        super(1);
    }
}
