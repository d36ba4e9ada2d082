/*
 * Final class with no members; it cannot be subclassed and holds no data.
 */
package com.obratix.repository.bean;

public final class ReservedBean {

}
