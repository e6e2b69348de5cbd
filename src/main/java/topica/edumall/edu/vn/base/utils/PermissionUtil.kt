/*
 * Runtime permission checks on Android. One private helper tests a single permission against
 * PERMISSION_GRANTED, and the public check requires every entry of an array to pass it. A separate
 * check reads the app's own package info to see whether a permission is declared in the manifest.
 */
package topica.edumall.edu.vn.base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

object PermissionUtil {
  val WRITE_STORAGE_PERMISSION = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  private fun hasPermission(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(
      context,
      permission
    ) == PackageManager.PERMISSION_GRANTED

  /**
   * True only when every entry is granted; an empty array gives 0 == 0, so it returns true.
   */
  fun isPermissionGranted(context: Context, permissions: Array<String>) =
    permissions.filter {
      hasPermission(context, it)
    }.size == permissions.size

  @Throws(PackageManager.NameNotFoundException::class)
  fun isPermissionInManifest(context: Context, permission: String): Boolean {
    val packageInfo = context.packageManager.getPackageInfo(
      context.packageName,
      PackageManager.GET_PERMISSIONS
    )
    val permissions = packageInfo.requestedPermissions
    // With no requested permissions nothing can match; a missing package throws
    // NameNotFoundException from getPackageInfo instead.
    if (permissions.isNullOrEmpty()) {
      return false
    }
    return permissions.any {
      it == permission
    }
  }
}
