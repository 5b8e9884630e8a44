/*
 * Koin definition that builds a TranslatorRepository from the scope's Context and TranslationDao.
 * Resolving the DAO runs DatabaseDefinition through its single registration, which may create the
 * database on first use.
 */
package app.di2;

import android.content.Context;

import app.database.TranslationDao;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.billing2.TranslatorRepository;

public final class RepositoryDefinition extends Lambda implements Function2 {
	public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

	@Override
	public final Object invoke(Object receiver, Object parameters) {
		Scope scope = (Scope) receiver;
		// The parameters argument is ignored, and both dependencies are looked up by type with no
		// qualifier.
		return new TranslatorRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (TranslationDao) scope.get(Reflection.getOrCreateKotlinClass(TranslationDao.class), null, null));
	}

	public RepositoryDefinition() {
		super(2);
	}
}
