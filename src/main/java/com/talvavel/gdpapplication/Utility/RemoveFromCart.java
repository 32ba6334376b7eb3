package com.talvavel.gdpapplication.Utility;

/**
 * Implemented by the cart screen; the cart adapters call it when a row's delete icon is tapped.
 */
public interface RemoveFromCart {

    void removeFromCart(Integer cartId);

    void removeJewelleryFromCart(Integer jewelleryCartId);
}
