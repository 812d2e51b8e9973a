package com.albenor.platform.commons.mc

/**
 * Пол
 */
enum class Gender {

    /**
     * Мужчина
     */
    MALE,

    /**
     * Женщина
     */
    FEMALE;

    /**
     * False maps to MALE.
     */
    companion object {

        /**
         * Преобразовать в [Gender]
         */
        fun fromBoolean(isFemale: Boolean) = if (isFemale) FEMALE else MALE
    }
}
