/*
 * Builds a settings screen from a builder: it copies the builder's settings onto itself, then
 * attaches each child preference in list order. Attaching gives the child a back reference and its
 * position, passes it the shared preferences only if it persists, and registers a weak reference
 * to it in a PreferenceRegistry list keyed by preferences and key. An enabled state already stored
 * in the registry for that key is applied at once, before the child's onAttached hook runs.
 * Screens compare and hash by screen key and child list.
 */
package unnamed;

import android.content.SharedPreferences;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceScreen extends TogglePreference2 {
   public PreferencesAdapter adapter;
   public int scrollPosition;
   public int scrollOffset;
   public final SharedPreferences sharedPreferences;
   public final ArrayList children;
   public final ArrayList listPreferences;
   public final boolean persistenceEnabled;

   public PreferenceScreen(PreferenceScreenBuilder builder) {
      super(builder.screenKey);
      this.sharedPreferences = builder.sharedPreferences;
      this.children = builder.preferences;
      this.listPreferences = builder.listPreferences;
      this.persistenceEnabled = builder.persistenceEnabled;
      this.title = builder.title;
      this.enabled = builder.enabled;
      ((PreferenceBase)this).key = ((PreferenceBase)builder).key;
      this.icon = builder.icon;
      ((PreferenceBase)this).persistent = builder.persistent;
      this.dependency = builder.dependency;
      ((PreferenceBase)this).prefs = ((PreferenceBase)builder).prefs;
      this.order = builder.order;
      super.selectable = builder.selectable;
      this.visible = builder.visible;
      this.layout = builder.layout;
      // Attach every child to this screen and register it by key with the registry
      int last = this.children.size() - 1;
      if (last >= 0) {
         int index = 0;

         while(true) {
            int next = index + 1;
            TogglePreference2 preference = (TogglePreference2)this.children.get(index);
            // A preference can belong to one screen only; reusing it fails here, after earlier
            // children were already attached and registered.
            if (preference.screen != null) {
               throw new IllegalStateException("Preference was already attached to a screen!".toString());
            }

            preference.screen = this;
            preference.screenPosition = index;
            // Non-persistent children get null preferences.
            preference.prefs = preference.persistent ? this.sharedPreferences : null;
            PreferenceRegistry registry = PreferenceRegistry.INSTANCE;
            String key = preference.key;
            // Keyless children are attached but never registered, so stored enabled states do not
            // reach them.
            if (key != null) {
               PreferenceKey preferenceKey = new PreferenceKey(this.sharedPreferences, key);
               HashMap listeners = PreferenceRegistry.keyListeners;
               Object references = listeners.get(preferenceKey);
               // The first child with this key creates the list; later ones, even duplicates, are
               // appended to it.
               if (references == null) {
                  references = new LinkedList<>();
                  listeners.put(preferenceKey, references);
               }

               ((LinkedList)references).add(new WeakReference(preference));
               Boolean state = (Boolean)PreferenceRegistry.values.get(preferenceKey);
               if (state != null) {
                  preference.setEnabled(state);
               }
            }

            preference.onAttached();
            // Covers indexes 0 through last inclusive; an empty list never enters the loop.
            if (next > last) {
               return;
            }

            index = next;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null) {
         if (this != other) {
            if (!Intrinsics.areEqual(PreferenceScreen.class, other.getClass())) {
               return false;
            }

            String key = this.screenKey;
            PreferenceScreen screen = (PreferenceScreen)other;
            // Child lists must hold equal preferences in the same order.
            if (!Intrinsics.areEqual(key, screen.screenKey) || !Intrinsics.areEqual(this.children, screen.children)) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.screenKey.hashCode() * 31;
      return this.children.hashCode() + hash;
   }

   public final TogglePreference2 getItem(int index) {
      return (TogglePreference2)this.children.get(index);
   }
}
