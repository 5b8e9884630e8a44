package app.di2;

import functions.Function2;

import kotlin.Intrinsics;
import kotlin.Lambda;
import kotlin.Reflection;

import app.billing2.TranslatorRepository;

import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

/**
 * Definition for TranslatorViewModel. ModuleSetup registers it with kind 2 and through ae.a_2, not
 * as a single.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {
	public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

	@Override
	public final Object invoke(Object o, Object o1) {
		ge.b_2 $this$viewModel = (ge.b_2) o;
		de.a_2 it = (de.a_2) o1;
		Intrinsics.f("$this$viewModel", $this$viewModel);
		Intrinsics.f("it", it);
		// Requires TranslatorRepository to be resolvable from the same scope.
		return new TranslatorViewModel((TranslatorRepository) $this$viewModel.a(null, Reflection.a(TranslatorRepository.class), null));
	}

	public ViewModelDefinition() {
		super(2);
	}
}
