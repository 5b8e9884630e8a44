package app.di2;

import android.content.Context;

import app.database.TranslationDao;

import functions.Function2;

import kotlin.Intrinsics;
import kotlin.Lambda;
import kotlin.Reflection;

import app.billing2.TranslatorRepository;

/**
 * Definition for the single TranslatorRepository. Both of its dependencies are resolved from the
 * scope on each call.
 */
public final class RepositoryDefinition extends Lambda implements Function2 {
	public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

	@Override
	public final Object invoke(Object o, Object o1) {
		ge.b_2 $this$single = (ge.b_2) o;
		de.a_2 it = (de.a_2) o1;
		Intrinsics.f("$this$single", $this$single);
		Intrinsics.f("it", it);
		return new TranslatorRepository((Context) $this$single.a(null, Reflection.a(Context.class), null), (TranslationDao) $this$single.a(null, Reflection.a(TranslationDao.class), null));
	}

	public RepositoryDefinition() {
		// The arity is 2, matching the scope and parameters passed to invoke.
		super(2);
	}
}
