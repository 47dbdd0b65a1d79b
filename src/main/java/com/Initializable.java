package com;

public interface Initializable {
  void initialize(MenuModel menu);

  interface ItemView {
    boolean prefersCondensedTitle();
    void setItemData(MenuItemModel item, int menuType);
    MenuItemModel getItemData();
  }
}
