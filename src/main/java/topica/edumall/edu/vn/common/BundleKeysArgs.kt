/*
 * JvmName makes these top-level evaluation argument keys visible to Java as static members of
 * BundleKeysKt.
 */
@file:JvmName("BundleKeysKt")

package topica.edumall.edu.vn.common

const val ARG_EVALUATION_PLAN = "evaluation_plan"
const val ARG_EVALUATION_UNIT ="evaluation_unit"
const val ARG_EVALUATION_UNIT_TYPE = "evaluation_unit_type"
