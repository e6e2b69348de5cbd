/*
 * String helpers: conversion to Editable, lowercasing in the default locale, HTML parsing in
 * legacy mode, and whole-string checks against Android's Patterns regexes, with @JvmName twins for
 * Java callers.
 */
package topica.edumall.edu.vn.base.extensions

import android.text.Editable
import android.text.Spanned
import android.util.Patterns
import androidx.core.text.HtmlCompat
import java.util.Locale

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun String.toLowerCase(): String = this.toLowerCase(Locale.getDefault())

/**
 * toString() discards the spans, so this returns plain text, while toHtml2 keeps the styled
 * Spanned.
 */
fun String.toHtml(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

fun String.toHtml2(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

@JvmName("toHtml2Of")
fun toHtml2(text: String): Spanned = text.toHtml2()

/**
 * matches() requires the entire string to fit the pattern, so surrounding spaces fail.
 */
fun String.isEmailValid(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPhone(): Boolean {
    return Patterns.PHONE.matcher(this).matches()
}

@JvmName("isEmailValidOf")
fun isEmailValid(str: String) = str.isEmailValid()

@JvmName("isValidPhoneOf")
fun isValidPhone(str: String) = str.isValidPhone()
