/*
 * Reads and writes one SharedPreferences entry of a PrefsHost, choosing the value type from kind.
 * Kinds 0 to 6 are enums stored by constant name, 7 is Boolean, 8 is Float, 9 is Integer, 10 is
 * Long, and any other kind is String. read returns null whenever the key is absent, and write
 * removes the key when given null, so null round-trips as "unset". For kind 6, read delegates to
 * readEnum; for kinds 0 to 6, write delegates to writeEnum. Every edit is committed with apply,
 * which updates the in-memory preferences at once and writes to disk in the background.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefCodec implements PrefCodecBase {
    /**
     * Preference name used by every read, write and removal.
     */
    public final String key;
    /**
     * Selects the value type; the same kind must be used for writing and reading a key, or the
     * stored type will not match.
     */
    public final int kind;

    /**
     * Every branch stores key unchanged, so a null key stays null.
     */
    public PrefCodec(final String key, int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.key = key;
                break;
            case 9:
                this.key = key;
                break;
            case 10:
                this.key = key;
                break;
            case 11:
                this.key = key;
                break;
            default:
                this.key = key;
                break;
        }
    }

    /**
     * Every branch takes the same path: an explicit key wins, otherwise the field's name is used.
     * fieldKey must therefore be non-null whenever key is null.
     */
    public PrefCodec(final String key, final FieldKey fieldKey, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
            case 6:
                this.key = key == null ? fieldKey.getName() : key;
                break;
            case 1:
                this.key = key == null ? fieldKey.getName() : key;
                break;
            case 2:
                this.key = key == null ? fieldKey.getName() : key;
                break;
            case 3:
                this.key = key == null ? fieldKey.getName() : key;
                break;
            case 4:
                this.key = key == null ? fieldKey.getName() : key;
                break;
            case 5:
                this.key = key == null ? fieldKey.getName() : key;
                break;
        }
    }

    @Override
    public Object read(
        final Object object,
        final FieldKey fieldKey
    ) {
        // Each case checks contains first, so a missing key yields null rather than the getter's
        // fallback value.
        switch (kind) {
            case 0:
                final PrefsHost par0 = (PrefsHost) object;
                // ModeEnum.valueOf throws IllegalArgumentException if the stored string is not a
                // constant name. getString throws ClassCastException if the key was stored as
                // another type.
                return par0.getPrefs().contains(
                    getKey()
                ) ? ModeEnum.valueOf(
                    par0.getPrefs().getString(
                        getKey(),
                        null
                    )
                ) : null;
            case 1:
                final PrefsHost par1 = (PrefsHost) object;
                return par1.getPrefs().contains(
                    getKey()
                ) ? ChromaMode.valueOf(
                    par1.getPrefs().getString(
                        getKey(),
                        null
                    )
                ) : null;
            case 2:
                final PrefsHost par2 = (PrefsHost) object;
                return par2.getPrefs().contains(
                    getKey()
                ) ? ChromaFactors.valueOf(
                    par2.getPrefs().getString(
                        getKey(),
                        null
                    )
                ) : null;
            case 3:
                final PrefsHost par3 = (PrefsHost) object;
                return par3.getPrefs().contains(
                    getKey()
                ) ? PaletteStyle.valueOf(
                    par3.getPrefs().getString(
                        getKey(),
                        null
                    )
                ) : null;
            // Kinds 4 and 5 both decode as ColorSource2.
            case 4:
                final PrefsHost par4 = (PrefsHost) object;
                return par4.getPrefs().contains(
                    getKey()
                ) ? ColorSource2.valueOf(
                    par4.getPrefs().getString(
                        getKey(),
                        null
                    )
                ) : null;
            case 5:
                final PrefsHost par5 = (PrefsHost) object;
                return par5.getPrefs().contains(
                    getKey()
                ) ? ColorSource2.valueOf(
                    par5.getPrefs().getString(
                        getKey(),
                        null
                    )
                ) : null;
            case 6:
                return readEnum((PrefsHost) object);
            // Reached by kind 11 and by any kind outside 0 to 10. Case 7 and the later cases still
            // match their own values, whatever the label order.
            default:
                final PrefsHost par6 = (PrefsHost) object;
                return par6.getPrefs().contains(
                    getKey()
                ) ? par6.getPrefs().getString(
                    getKey(),
                    null
                ) : null;
            case 7:
                final PrefsHost f7 = (PrefsHost) object;
                // The false fallback is never returned, because contains was checked. The result
                // is boxed, so a present key gives a Boolean and an absent key gives null.
                return f7.getPrefs().contains(
                    getKey()
                ) ? f7.getPrefs().getBoolean(
                    getKey(),
                    false
                ) : null;
            case 8:
                final PrefsHost f8 = (PrefsHost) object;
                return f8.getPrefs().contains(
                    getKey()
                ) ? f8.getPrefs().getFloat(
                    getKey(),
                    0f
                ) : null;
            case 9:
                final PrefsHost f9 = (PrefsHost) object;
                return f9.getPrefs().contains(
                    getKey()
                ) ? f9.getPrefs().getInt(
                    getKey(),
                    0
                ) : null;
            case 10:
                final PrefsHost f10 = (PrefsHost) object;
                return f10.getPrefs().contains(
                    getKey()
                ) ? f10.getPrefs().getLong(
                    getKey(),
                    0L
                ) : null;
        }
    }

    /**
     * Same kind-to-enum mapping as read, except that kinds 0, 6 and any unlisted kind all decode
     * as ModeEnum. Example: kind 1 with stored "Fixed" returns ChromaMode.Fixed via
     * ChromaMode.valueOf.
     */
    public Enum readEnum(final PrefsHost prefs) {
        switch (kind) {
            case 6:
                return prefs
                    .getPrefs()
                    .contains(getKey())
                    ? ModeEnum
                    .valueOf(prefs.getPrefs().getString(getKey(), null))
                    : null;
            case 1:
                return prefs
                    .getPrefs()
                    .contains(getKey())
                    ? ChromaMode.valueOf(
                    prefs.getPrefs().getString(getKey(), null))
                    : null;
            case 2:
                return prefs
                    .getPrefs()
                    .contains(getKey())
                    ? ChromaFactors.valueOf(
                    prefs.getPrefs().getString(getKey(), null))
                    : null;
            case 3:
                return prefs
                    .getPrefs()
                    .contains(getKey())
                    ? PaletteStyle.valueOf(
                    prefs.getPrefs().getString(getKey(), null))
                    : null;
            case 4:
                return prefs
                    .getPrefs()
                    .contains(getKey())
                    ? ColorSource2.valueOf(
                    prefs.getPrefs().getString(getKey(), null))
                    : null;
            case 5:
                return prefs
                    .getPrefs()
                    .contains(getKey())
                    ? ColorSource2.valueOf(
                    prefs.getPrefs().getString(getKey(), null))
                    : null;
            default:
                return prefs
                    .getPrefs()
                    .contains(getKey())
                    ? ModeEnum
                    .valueOf(prefs.getPrefs().getString(getKey(), null))
                    : null;
            case 0:
                return prefs
                    .getPrefs()
                    .contains(getKey())
                    ? ModeEnum
                    .valueOf(prefs.getPrefs().getString(getKey(), null))
                    : null;
        }
    }

    public String getKey() {
        return key;
    }

    @Override
    public void write(
        final Object object,
        final FieldKey fieldKey,
        final Object obj
    ) {
        // The casts below throw ClassCastException if obj is not the boxed type that matches kind;
        // null passes every cast and means remove.
        switch (kind) {
            case 0:
                writeEnum((PrefsHost) object, (Enum) obj);
                break;
            case 1:
                writeEnum((PrefsHost) object, (Enum) obj);
                break;
            case 2:
                writeEnum((PrefsHost) object, (Enum) obj);
                break;
            case 3:
                writeEnum((PrefsHost) object, (Enum) obj);
                break;
            case 4:
                writeEnum((PrefsHost) object, (Enum) obj);
                break;
            case 5:
                writeEnum((PrefsHost) object, (Enum) obj);
                break;
            // Reached by kind 11 and any kind outside 0 to 10; stores the string as is.
            default:
                final PrefsHost par0 = (PrefsHost) object;
                final String s = (String) obj;
                if (s == null) {
                    final SharedPreferences.Editor edit = par0
                        .getPrefs().edit();
                    // Removing, not storing a placeholder, makes the next read return null.
                    edit.remove(getKey());
                    edit.apply();
                } else {
                    final SharedPreferences.Editor edit2 = par0.getPrefs().edit();
                    edit2.putString(getKey(), s);
                    edit2.apply();
                }
                break;
            case 6:
                writeEnum((PrefsHost) object, (Enum) obj);
                break;
            case 7:
                final PrefsHost f7 = (PrefsHost) object;
                final Boolean b = (Boolean) obj;
                if (b == null) {
                    final SharedPreferences.Editor edit3 = f7.getPrefs().edit();
                    edit3.remove(getKey());
                    edit3.apply();
                } else {
                    final SharedPreferences.Editor edit4 = f7.getPrefs().edit();
                    edit4.putBoolean(getKey(), b);
                    edit4.apply();
                }
                break;
            case 8:
                final PrefsHost f8 = (PrefsHost) object;
                final Float n = (Float) obj;
                if (n == null) {
                    final SharedPreferences.Editor edit5 = f8.getPrefs().edit();
                    edit5.remove(getKey());
                    edit5.apply();
                } else {
                    final SharedPreferences.Editor edit6 = f8.getPrefs().edit();
                    edit6.putFloat(getKey(), n);
                    edit6.apply();
                }
                break;
            case 9:
                final PrefsHost f9 = (PrefsHost) object;
                final Integer integer = (Integer) obj;
                if (integer == null) {
                    final SharedPreferences.Editor edit7 = f9.getPrefs().edit();
                    edit7.remove(getKey());
                    edit7.apply();
                } else {
                    final SharedPreferences.Editor edit8 = f9.getPrefs().edit();
                    edit8.putInt(getKey(), integer);
                    edit8.apply();
                }
                break;
            case 10:
                final PrefsHost f10 = (PrefsHost) object;
                final Long longValue = (Long) obj;
                if (longValue == null) {
                    final SharedPreferences.Editor edit9 = f10
                        .getPrefs().edit();
                    edit9.remove(getKey());
                    edit9.apply();
                } else {
                    final SharedPreferences.Editor edit10 = f10.getPrefs().edit();
                    edit10.putLong(getKey(), longValue);
                    edit10.apply();
                }
                break;
        }
    }

    /**
     * Every branch stores obj.name() whatever kind is, so the enum class is not checked here.
     * Reading it back relies on read using the same kind, and the stored name must still be a
     * constant of that enum.
     */
    public void writeEnum(final PrefsHost prefs, Enum obj) {
        switch (kind) {
            case 0:
                if (obj == null) {
                    final SharedPreferences.Editor edit = prefs
                        .getPrefs().edit();
                    edit.remove(getKey());
                    edit.apply();
                } else {
                    final SharedPreferences.Editor edit2 = prefs.getPrefs().edit();
                    edit2.putString(getKey(), obj.name());
                    edit2.apply();
                }
                break;
            case 1:
                if (obj == null) {
                    final SharedPreferences.Editor edit3 = prefs
                        .getPrefs().edit();
                    edit3.remove(getKey());
                    edit3.apply();
                } else {
                    final SharedPreferences.Editor edit4 = prefs.getPrefs().edit();
                    edit4.putString(getKey(), obj.name());
                    edit4.apply();
                }
                break;
            case 2:
                if (obj == null) {
                    final SharedPreferences.Editor edit5 = prefs
                        .getPrefs().edit();
                    edit5.remove(getKey());
                    edit5.apply();
                } else {
                    final SharedPreferences.Editor edit6 = prefs.getPrefs().edit();
                    edit6.putString(getKey(), obj.name());
                    edit6.apply();
                }
                break;
            case 3:
                if (obj == null) {
                    final SharedPreferences.Editor edit7 = prefs
                        .getPrefs().edit();
                    edit7.remove(getKey());
                    edit7.apply();
                } else {
                    final SharedPreferences.Editor edit8 = prefs.getPrefs().edit();
                    edit8.putString(getKey(), obj.name());
                    edit8.apply();
                }
                break;
            case 4:
                if (obj == null) {
                    final SharedPreferences.Editor edit9 = prefs
                        .getPrefs().edit();
                    edit9.remove(getKey());
                    edit9.apply();
                } else {
                    final SharedPreferences.Editor edit10 = prefs.getPrefs().edit();
                    edit10.putString(getKey(), obj.name());
                    edit10.apply();
                }
                break;
            default:
                if (obj == null) {
                    final SharedPreferences.Editor edit11 = prefs
                        .getPrefs().edit();
                    edit11.remove(getKey());
                    edit11.apply();
                } else {
                    final SharedPreferences.Editor edit12 = prefs.getPrefs().edit();
                    edit12.putString(getKey(), obj.name());
                    edit12.apply();
                }
                break;
            case 5:
                if (obj == null) {
                    final SharedPreferences.Editor edit13 = prefs
                        .getPrefs().edit();
                    edit13.remove(getKey());
                    edit13.apply();
                } else {
                    final SharedPreferences.Editor edit14 = prefs.getPrefs().edit();
                    edit14.putString(getKey(), obj.name());
                    edit14.apply();
                }
                break;
            case 6:
                if (obj == null) {
                    final SharedPreferences.Editor edit15 = prefs
                        .getPrefs().edit();
                    edit15.remove(getKey());
                    edit15.apply();
                } else {
                    final SharedPreferences.Editor edit16 = prefs.getPrefs().edit();
                    edit16.putString(getKey(), obj.name());
                    edit16.apply();
                }
                break;
        }
    }
}
