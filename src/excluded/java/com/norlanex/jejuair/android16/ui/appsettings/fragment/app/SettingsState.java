/*
 * Lists the events the app settings screen can report, as nested subclasses of SettingsState that
 * implement BaseState. Each of the eleven events is a data-less singleton reached through its
 * INSTANCE field, so a receiver tells them apart by type alone. The private constructors keep the
 * set closed and stop any further instances from being made.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.app;

import com.norlanex.jejuair.android16.base.BaseState;

import org.jetbrains.annotations.NotNull;

/**
 * 앱 설정 상태.
 */
public abstract class SettingsState implements BaseState {
    /**
     * Private, so only the nested classes can extend SettingsState; no subclass can be declared
     * outside this file.
     */
    private SettingsState() {
    }

    /**
     * Like every event here, its constructor is private, so INSTANCE is the only object of this
     * type.
     */
    public static final class init extends SettingsState {
        @NotNull
        public static final init INSTANCE = new init();

        private init() {
        }
    }

    public static final class onBack extends SettingsState {
        @NotNull
        public static final onBack INSTANCE = new onBack();

        private onBack() {
        }
    }

    public static final class onMenu extends SettingsState {
        @NotNull
        public static final onMenu INSTANCE = new onMenu();

        private onMenu() {
        }
    }

    public static final class onMemberDrop extends SettingsState {
        @NotNull
        public static final onMemberDrop INSTANCE = new onMemberDrop();

        private onMemberDrop() {
        }
    }

    public static final class onOpenSource extends SettingsState {
        @NotNull
        public static final onOpenSource INSTANCE = new onOpenSource();

        private onOpenSource() {
        }
    }

    public static final class onAccount extends SettingsState {
        @NotNull
        public static final onAccount INSTANCE = new onAccount();

        private onAccount() {
        }
    }

    public static final class onUpdateMarket extends SettingsState {
        @NotNull
        public static final onUpdateMarket INSTANCE = new onUpdateMarket();

        private onUpdateMarket() {
        }
    }

    /**
     * The three onSwitch...Dialog events follow one pattern but are separate types, so a handler
     * written for one does not match the other two.
     */
    public static final class onSwitchCameraDialog extends SettingsState {
        @NotNull
        public static final onSwitchCameraDialog INSTANCE = new onSwitchCameraDialog();

        private onSwitchCameraDialog() {
        }
    }

    public static final class onSwitchLocaionDialog extends SettingsState {
        @NotNull
        public static final onSwitchLocaionDialog INSTANCE = new onSwitchLocaionDialog();

        private onSwitchLocaionDialog() {
        }
    }

    public static final class onSwitchNotiDialog extends SettingsState {
        @NotNull
        public static final onSwitchNotiDialog INSTANCE = new onSwitchNotiDialog();

        private onSwitchNotiDialog() {
        }
    }

    /**
     * Last event in the set; adding an event means adding another nested subclass here, since the
     * private constructor rules out subclasses elsewhere.
     */
    public static final class onRegionSelect extends SettingsState {
        @NotNull
        public static final onRegionSelect INSTANCE = new onRegionSelect();

        private onRegionSelect() {
        }
    }
}
