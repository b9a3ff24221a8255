/*
 * Builds the repository module once, during class initialization, from b_2.g(false,
 * RepositoryModuleDeclaration.INSTANCE, 1); getRepositoryModule returns that same object on every
 * call.
 */
package com.norlanex.jejuair.android16.di;

import m6.a_2;

import x5.b_2;

/**
 * Repository 의존성 주입 클래스
 */
public final class RepositoryModuleKt {
    private static final a_2 repositoryModule = b_2.g(false, RepositoryModuleDeclaration.INSTANCE, 1);

    public static final a_2 getRepositoryModule() {
        return repositoryModule;
    }
}
