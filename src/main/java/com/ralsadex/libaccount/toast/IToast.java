/*
 * Declares a one-method contract, show, that takes a message string.
 */
package com.ralsadex.libaccount.toast;

public interface IToast {

  void show(String msg);

}
