/*
 * Contract for binding to a MenuBuilder, with a nested interface for item views that hold a
 * MenuItemImpl and menu type.
 */
package com;

public interface Initializable {
  void initialize(android.support.v7.view.menu.MenuBuilder menu);

  interface ItemView {
    boolean prefersCondensedTitle();
    void setItemData(android.support.v7.view.menu.MenuItemImpl item, int menuType);
    android.support.v7.view.menu.MenuItemImpl getItemData();
  }
}
