/*
 * Maps encryption ids to values; the only id defined is 0, which is NONE.
 */
package com.albenor.platform.commons.util.fw

import com.albenor.platform.commons.util.Identifiable

enum class Encription constructor(override val id: Int) : Identifiable<Encription, Int>
{
  NONE(0);
}
