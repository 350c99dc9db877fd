/*
 * Holds one money amount as a double, exposed only through a getter; a fresh instance reads 0.0.
 */
package com.galtaren.meirang.bean.auth;

public class User {
    private double money;

    public double getMoney() { return money; }
}
