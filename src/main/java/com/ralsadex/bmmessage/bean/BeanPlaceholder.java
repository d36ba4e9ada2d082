/*
 * Final class with no fields or methods; it carries no data or behaviour.
 */
package com.ralsadex.bmmessage.bean;

public final class BeanPlaceholder {

}
