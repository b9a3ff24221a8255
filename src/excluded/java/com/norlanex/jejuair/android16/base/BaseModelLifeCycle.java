/*
 * Declares five lifecycle hooks for model objects, and DefaultImpls gives each hook a static empty
 * body.
 */
package com.norlanex.jejuair.android16.base;

public interface BaseModelLifeCycle {
  void create();

  void start();

  void resume();

  void pause();

  void stop();

  /**
   * Each method takes the implementing instance as $this and does nothing, so delegating to one
   * leaves that hook empty.
   */
  public static final class DefaultImpls {
    public static void create(com.norlanex.jejuair.android16.base.BaseModelLifeCycle $this) {
    }

    public static void start(com.norlanex.jejuair.android16.base.BaseModelLifeCycle $this) {
    }

    public static void resume(com.norlanex.jejuair.android16.base.BaseModelLifeCycle $this) {
    }

    public static void pause(com.norlanex.jejuair.android16.base.BaseModelLifeCycle $this) {
    }

    public static void stop(com.norlanex.jejuair.android16.base.BaseModelLifeCycle $this) {
    }
  }
}
