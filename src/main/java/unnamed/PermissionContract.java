/*
 * Wraps androidx's RequestPermission: every method forwards to one delegate created with the
 * contract, whatever the kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The permission request contracts the fragments register (kind 0: one runtime permission, its
 * result whether it was granted), handed on to androidx's ActivityResultContracts.
 */
public final class PermissionContract extends ActivityResultContract<String, Boolean> {
    public final int kind;
    public final ActivityResultContracts.RequestPermission delegate = new ActivityResultContracts.RequestPermission();

    public PermissionContract(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, String permission) {
        // The intent asks the system for the single permission given.
        return this.delegate.createIntent(context, permission);
    }

    @Override
    public final ActivityResultContract.SynchronousResult<Boolean> getSynchronousResult(Context context, String permission) {
        // When the permission is already granted, this returns an immediate true and no request is
        // launched; otherwise null lets the request go ahead.
        return this.delegate.getSynchronousResult(context, permission);
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        // A cancelled result, or one without data, comes back as false rather than null.
        return this.delegate.parseResult(resultCode, intent);
    }
}
