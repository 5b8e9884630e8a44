package app.di2;

import java.util.HashSet;

import app.database.TranslationDao;

import kotlin.Intrinsics;
import kotlin.Lambda;
import kotlin.Reflection;

import app.billing2.TranslatorRepository;

import stdlib.Unit;

import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

public final class ModuleSetup extends Lambda implements functions.Function1 {
    public static final ModuleSetup INSTANCE = new ModuleSetup();

    @Override
    public final Object g(Object o) {
        ce.a_2 module = (ce.a_2) o;
        Intrinsics.f("$this$module", module);
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        jc.d_2 clazz = Reflection.a(TranslatorRepository.class);
        ee.b_2 scopeQualifier = fe.b_2.c;
        // Kind 1 with ae.d_2 is the single form, also used for the DAO. All three definitions
        // share scopeQualifier.
        yd.a_2 definitionForRepository = new yd.a_2<>(scopeQualifier, clazz, repositoryDefinition, 1);
        ae.d_2 singleInstanceFactoryForRepo = new ae.d_2<>(definitionForRepository);
        module.a(singleInstanceFactoryForRepo);
        HashSet hashSet = module.c;
        boolean createdAtStart = module.a;
        // Singles are added to module.c only when module.a is true.
        if (createdAtStart) {
            hashSet.add(singleInstanceFactoryForRepo);
        }

        ViewModelDefinition factoryDefinitionForViewModel = ViewModelDefinition.INSTANCE;
        jc.d_2 clazzForViewModel = Reflection.a(TranslatorViewModel.class);
        yd.a_2 viewModelFactory = new yd.a_2<>(scopeQualifier, clazzForViewModel, factoryDefinitionForViewModel, 2);
        // The view model factory is never added to module.c.
        module.a(new ae.a_2<>(viewModelFactory));

        DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
        jc.d_2 clazzForDatabase = Reflection.a(TranslationDao.class);
        // TranslationDao is registered after the repository that needs it. Lookup happens in
        // invoke, not here.
        yd.a_2 source = new yd.a_2<>(scopeQualifier, clazzForDatabase, databaseDefinition, 1);
        ae.d_2 singleInstance = new ae.d_2<>(source);
        module.a(singleInstance);
        if (createdAtStart) {
            hashSet.add(singleInstance);
        }

        return Unit.INSTANCE;
    }

    public ModuleSetup() {
        super(1);
    }
}
