/*
 * Six comparison operators, each with an explicit integer id from 0 to 5 in declaration order.
 */
package com.albenor.platform.commons.rules

import com.albenor.platform.commons.util.Identifiable

enum class Comparison(override val id: Int) : Identifiable<Comparison, Int> {
    LESS(0),
    LESS_OR_EQUALS(1),
    GREATER(2),
    GREATER_OR_EQUALS(3),
    EQUALS(4),
    NOT_EQUALS(5);
}
