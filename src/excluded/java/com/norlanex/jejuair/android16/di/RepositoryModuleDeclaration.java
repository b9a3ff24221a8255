/*
 * Registers the nine repository definitions of this package into one module object in a fixed
 * order: Repository, LocalRepository, MemoryRepository, UserInfoRepository, RecentItemRepository,
 * CouponRepository, BoardingPassRepository, SearchItemRepository and MobileTicketRepository. For
 * each one, the typed invoke builds an i6.a_2 from a shared scope value, the interface's t_2.a
 * class value, a null third argument, the definition's INSTANCE, c_2.Singleton and an empty list.
 * It then wraps that in an f_2 and hands it to module.a under a string from x5.b_2.d.
 * RepositoryModuleKt passes INSTANCE to b_2.g to build its module.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.boardingPass.BoardingPassRepository;
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository;
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepository;
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItemRepository;
import com.norlanex.jejuair.android16.data.room.searchItem.SearchItemRepository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;

import e4.o_2;

import f4.m_2;

import i6.c_2;

import k6.f_2;

import m6.a_2;

import o6.b_2;

import p4.l_2;

import q4.k_2;
import q4.t_2;

public final class RepositoryModuleDeclaration extends k_2 implements l_2 {
    public static final RepositoryModuleDeclaration INSTANCE = new RepositoryModuleDeclaration();

    public RepositoryModuleDeclaration() {
        super(1);
    }

    /**
     * The nine blocks differ only in the definition and the interface class. Adding a repository
     * means copying one block whole and keeping the same scopeDefinition and emptyList, so the new
     * entry is built like the others.
     */
    public final void invoke(a_2 module) {
        o4.a_2.e(module, "$this$module");
        RepositoryDefinition definition = RepositoryDefinition.INSTANCE;
        p6.c_2 qualifiers = p6.c_2.e;
        // scopeDefinition and emptyList are read once and shared by all nine bean definitions and
        // mapping calls.
        b_2 scopeDefinition = p6.c_2.f;
        m_2 emptyList = m_2.a;
        // This pairs the interface class with the definition INSTANCE whose invoke builds the
        // implementation, so the class given here must be the interface that definition returns.
        i6.a_2 beanDefinition = new i6.a_2<>(scopeDefinition, t_2.a(Repository.class), null, definition, c_2.Singleton, emptyList);
        // The mapping string is computed from the bean definition's b field, so it can only be
        // taken after beanDefinition is built.
        String mapping = x5.b_2.d(beanDefinition.b, null, scopeDefinition);
        // There is one f_2 per bean definition. The same object goes to module.a and, when the
        // flag is set, into module.b, so both hold one shared factory rather than two.
        f_2 singleInstanceFactory = new f_2<>(beanDefinition);
        // false is passed on every registration in this method.
        module.a(mapping, singleInstanceFactory, false);
        // Here module.a is read as a boolean field, distinct from the method of the same name;
        // only when it is true is the factory also collected in module.b.
        if (module.a) {
            module.b.add(singleInstanceFactory);
        }
        LocalRepositoryDefinition definition2 = LocalRepositoryDefinition.INSTANCE;
        i6.a_2 beanDefinition2 = new i6.a_2<>(scopeDefinition, t_2.a(LocalRepository.class), null, definition2, c_2.Singleton, emptyList);
        String mapping2 = x5.b_2.d(beanDefinition2.b, null, scopeDefinition);
        f_2 singleInstanceFactory2 = new f_2<>(beanDefinition2);
        module.a(mapping2, singleInstanceFactory2, false);
        if (module.a) {
            module.b.add(singleInstanceFactory2);
        }
        MemoryRepositoryDefinition definition3 = MemoryRepositoryDefinition.INSTANCE;
        i6.a_2 beanDefinition3 = new i6.a_2<>(scopeDefinition, t_2.a(MemoryRepository.class), null, definition3, c_2.Singleton, emptyList);
        String mapping3 = x5.b_2.d(beanDefinition3.b, null, scopeDefinition);
        f_2 singleInstanceFactory3 = new f_2<>(beanDefinition3);
        module.a(mapping3, singleInstanceFactory3, false);
        if (module.a) {
            module.b.add(singleInstanceFactory3);
        }
        // UserInfoRepository is registered fourth, between MemoryRepository and
        // RecentItemRepository.
        UserInfoRepositoryDefinition definition4 = UserInfoRepositoryDefinition.INSTANCE;
        i6.a_2 beanDefinition4 = new i6.a_2<>(scopeDefinition, t_2.a(UserInfoRepository.class), null, definition4, c_2.Singleton, emptyList);
        String mapping4 = x5.b_2.d(beanDefinition4.b, null, scopeDefinition);
        f_2 singleInstanceFactory4 = new f_2<>(beanDefinition4);
        module.a(mapping4, singleInstanceFactory4, false);
        if (module.a) {
            module.b.add(singleInstanceFactory4);
        }
        RecentItemRepositoryDefinition definition5 = RecentItemRepositoryDefinition.INSTANCE;
        i6.a_2 beanDefinition5 = new i6.a_2<>(scopeDefinition, t_2.a(RecentItemRepository.class), null, definition5, c_2.Singleton, emptyList);
        String mapping5 = x5.b_2.d(beanDefinition5.b, null, scopeDefinition);
        f_2 singleInstanceFactory5 = new f_2<>(beanDefinition5);
        module.a(mapping5, singleInstanceFactory5, false);
        if (module.a) {
            module.b.add(singleInstanceFactory5);
        }
        CouponRepositoryDefinition definition6 = CouponRepositoryDefinition.INSTANCE;
        i6.a_2 beanDefinition6 = new i6.a_2<>(scopeDefinition, t_2.a(CouponRepository.class), null, definition6, c_2.Singleton, emptyList);
        String mapping6 = x5.b_2.d(beanDefinition6.b, null, scopeDefinition);
        f_2 singleInstanceFactory6 = new f_2<>(beanDefinition6);
        module.a(mapping6, singleInstanceFactory6, false);
        if (module.a) {
            module.b.add(singleInstanceFactory6);
        }
        BoardingPassRepositoryDefinition definition7 = BoardingPassRepositoryDefinition.INSTANCE;
        i6.a_2 beanDefinition7 = new i6.a_2<>(scopeDefinition, t_2.a(BoardingPassRepository.class), null, definition7, c_2.Singleton, emptyList);
        String mapping7 = x5.b_2.d(beanDefinition7.b, null, scopeDefinition);
        f_2 singleInstanceFactory7 = new f_2<>(beanDefinition7);
        module.a(mapping7, singleInstanceFactory7, false);
        if (module.a) {
            module.b.add(singleInstanceFactory7);
        }
        // SearchItemRepository and MobileTicketRepository close the list; both of their
        // definitions build their implementations from a Context, like the other room
        // repositories.
        SearchItemRepositoryDefinition definition8 = SearchItemRepositoryDefinition.INSTANCE;
        i6.a_2 beanDefinition8 = new i6.a_2<>(scopeDefinition, t_2.a(SearchItemRepository.class), null, definition8, c_2.Singleton, emptyList);
        String mapping8 = x5.b_2.d(beanDefinition8.b, null, scopeDefinition);
        f_2 singleInstanceFactory8 = new f_2<>(beanDefinition8);
        module.a(mapping8, singleInstanceFactory8, false);
        if (module.a) {
            module.b.add(singleInstanceFactory8);
        }
        MobileTicketRepositoryDefinition definition9 = MobileTicketRepositoryDefinition.INSTANCE;
        i6.a_2 beanDefinition9 = new i6.a_2<>(scopeDefinition, t_2.a(MobileTicketRepository.class), null, definition9, c_2.Singleton, emptyList);
        String mapping9 = x5.b_2.d(beanDefinition9.b, null, scopeDefinition);
        f_2 singleInstanceFactory9 = new f_2<>(beanDefinition9);
        module.a(mapping9, singleInstanceFactory9, false);
        if (module.a) {
            module.b.add(singleInstanceFactory9);
        }
    }

    /**
     * Untyped bridge: it casts its argument to a_2, so any other type throws ClassCastException,
     * then runs the typed invoke and returns o_2.a.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((a_2) obj);
        return o_2.a;
    }
}
