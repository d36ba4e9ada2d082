/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.obratix.repository.bean;

public class EmptyBean {
}
