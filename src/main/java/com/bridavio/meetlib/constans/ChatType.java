package com.bridavio.meetlib.constans;

/**
 * Who a chat message is addressed to.
 */
public enum ChatType {
    ALL, Me
}
