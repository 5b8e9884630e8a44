/*
 * Builds a TranslatorViewModel from the TranslatorRepository in the Koin scope. Each resolution
 * yields a new view model, while the repository it receives is the shared single.
 */
package app.di2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.billing2.TranslatorRepository;

import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

/**
 * Definition for TranslatorViewModel. ModuleSetup registers it as Kind.Factory through FactoryInstanceFactory, not
 * as a single.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {
	public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope) receiver;
		// The parameters argument is unused; the repository is looked up by type alone.
		return new TranslatorViewModel((TranslatorRepository) scope.get(Reflection.getOrCreateKotlinClass(TranslatorRepository.class), null, null));
	}

	public ViewModelDefinition() {
		super(2);
	}
}
