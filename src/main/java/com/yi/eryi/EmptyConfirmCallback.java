/*
 * Dialog callback whose confirm action does nothing; it only holds the tab list it was given.
 */
package com.yi.eryi;

class EmptyConfirmCallback implements DialogCallback {
    final TouchelperActivityTabList tabList;

    EmptyConfirmCallback(TouchelperActivityTabList list) {
        tabList = list;
    }

    @Override
    public void onConfirm() {

    }
}
