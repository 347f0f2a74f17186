/*
 * Hands out and tracks numeric app ids for packages. Package settings are kept by name in
 * packages, and each id maps to a stored object: ids of 10000 and above are stored in objects at
 * index id - 10000, and lower ids in otherObjects. asInterface(PackageSettingEx) either claims a
 * package's preset nonzero appId or takes the first empty slot at or above the search start seedB,
 * appending when none is free. setDefaultImpl(String) drops a package and frees its id. The static
 * onTransact is a separate component-visibility check.
 */
package o;

import android.util.ArrayMap;
import android.util.SparseArray;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

final class ActivityManagerInternal {
    /**
     * Package settings keyed by package name; each entry's appId is its key into the id tables.
     */
    final ArrayMap<java.lang.String, PackageSettingEx> packages = new ArrayMap<>();
    // Entries for ids from 10000 upward, indexed by id - 10000.
    private final java.util.ArrayList<java.lang.Object> objects = new java.util.ArrayList<>();
    // Entries for ids below 10000.
    private final SparseArray<java.lang.Object> otherObjects = new SparseArray<>();
    // seedA and seedC are scrambling counters; on some parities a branch deliberately faults.
    private static int seedA = 1;
    // Lowest slot index searched when a new id is handed out.
    private static int seedB = 0;
    private static int seedC = 90;

    /**
     * Moves the search start seedB up to newIndex when newIndex is greater; it never lowers it.
     */
    private void setDefaultImpl(int newIndex) {
        int newSeedA = (seedC + 1) % 128;
        seedA = newSeedA;
        if (newIndex > seedB) {
            newSeedA += 73;
            seedC = newSeedA % 128;
            seedB = newIndex;
            if (newSeedA % 2 != 0) {
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (java.lang.Throwable th) {
                    throw th;
                }
            }
        }
    }

    /**
     * Adds a package that keeps its preset appId. A null argument returns null. If the name is
     * already stored with the same appId, the stored entry is returned, and if it is stored with
     * another appId, null is returned. On success ps itself is stored and returned.
     */
    PackageSettingEx onTransact(PackageSettingEx ps) {
        if (ps != null) {
            java.lang.String name = ps.name;
            PackageSettingEx existing = packages.get(name);
            if (existing != null) {
                if (existing.appId == ps.appId) {
                    seedC = (seedA + 45) % 128;
                    return existing;
                }
                return null;
            }
            existing = ps;
            // The id is claimed before the name is put, so a failed claim leaves packages
            // unchanged.
            if (setDefaultImpl(ps.appId, existing, name)) {
                packages.put(name, existing);
                return existing;
            }
            int newSeedC = seedA + 17;
            seedC = newSeedC % 128;
            if (newSeedC % 2 != 0) {
                try {
                    ((ActivityManagerInternal) null).baseHashCode();
                    return null;
                } catch (java.lang.Throwable th) {
                    throw th;
                }
            }
        }
        return null;
    }

    /**
     * Puts ps under its name. Only when a different object is already stored at its appId is that
     * entry overwritten with ps; an empty id entry stays empty.
     */
    private void setDefaultImpl(PackageSettingEx ps) {
        seedA = (seedC + 3) % 128;
        packages.put(ps.name, ps);
        java.lang.Object registered = asBinder(ps.appId);
        if (registered != null && registered != ps) {
            int newSeedA = seedC + 31;
            seedA = newSeedA % 128;
            if (newSeedA % 2 == 0) {
                asInterface(ps.appId, ps);
                try {
                    ((ActivityManagerInternal) null).baseHashCode();
                } catch (java.lang.Throwable th) {
                    throw th;
                }
            } else {
                asInterface(ps.appId, ps);
            }
        }
    }

    /**
     * Removes a package by name and frees its id. Returns the freed appId, or -1 when the name is
     * unknown, in which case nothing changes.
     */
    int setDefaultImpl(java.lang.String pkgName) {
        int newSeedC = seedA + 11;
        seedC = newSeedC % 128;
        PackageSettingEx ps;
        if (newSeedC % 2 == 0) {
            ps = packages.get(pkgName);
            if (ps == null) {
                return -1;
            }
        } else {
            ps = packages.get(pkgName);
            try {
                ((ActivityManagerInternal) null).baseHashCode();
            } catch (java.lang.Throwable th) {
                throw th;
            }
            if (ps == null) {
                return -1;
            }
        }
        packages.remove(pkgName);
        // Clears the id's table entry, then passes appId + 1 to setDefaultImpl(int).
        getDefaultImpl(ps.appId);
        int tmpAppId = ps.appId;
        seedC = (seedA + 45) % 128;
        return tmpAppId;
    }

    /**
     * Gives ps an id. A nonzero preset appId is claimed through setDefaultImpl(int, Object,
     * Object), and a failed claim is ignored. An appId of 0 is replaced by the next free id from
     * asBinder(Object).
     */
    void asInterface(PackageSettingEx ps) throws PackageParseException {
        int newSeedC = seedA + 121;
        seedC = newSeedC % 128;
        assign: {
            int tmpAppId;
            if (newSeedC % 2 == 0) {
                tmpAppId = ps.appId;
                if (tmpAppId != 0) {
                    setDefaultImpl(tmpAppId, ps, ps.name);
                    seedC = (seedA + 49) % 128;
                    break assign;
                }
            } else {
                tmpAppId = ps.appId;
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (java.lang.Throwable th) {
                    throw th;
                }
                if (tmpAppId != 0) {
                    setDefaultImpl(tmpAppId, ps, ps.name);
                    seedC = (seedA + 49) % 128;
                    break assign;
                }
            }
            int newSeedA = seedC + 69;
            seedA = newSeedA % 128;
            if (newSeedA % 2 == 0) {
                ps.appId = asBinder(ps);
                try {
                    int fault = 37 / 0;
                } catch (java.lang.Throwable th) {
                    throw th;
                }
            } else {
                ps.appId = asBinder(ps);
            }
        }
        // A negative appId, such as -1 returned when every id up to 19999 is taken, fails with
        // PackageParseException code -4.
        if (ps.appId < 0) {
            java.lang.String name = ps.name;
            throw new PackageParseException(-4, "Package " + name + " could not be assigned a valid UID");
        }
        seedC = (seedA + 107) % 128;
    }

    /**
     * Claims a given id. Returns false when the id is above the bound or its slot is taken,
     * and pads objects with nulls up to the slot. For example, with size 2 and index 10005, slot 5
     * is reached after adding 4 nulls.
     */
    private boolean setDefaultImpl(int index, java.lang.Object obj, java.lang.Object obj2) {
        int newSeedC = seedC + 33;
        int newSeedA = newSeedC % 128;
        seedA = newSeedA;
        if (newSeedC % 2 == 0 ? index > 19621 : index > 19999) {
            return false;
        }
        if (index >= 10000) {
            newSeedA += 95;
            seedC = newSeedA % 128;
            int size = this.objects.size();
            int slot = index - 10000;
            for (; slot >= size; size++) {
                this.objects.add(null);
            }
            if (this.objects.get(slot) != null) {
                return false;
            }
            this.objects.set(slot, obj);
        } else {
            // A low id that is already taken is not claimed.
            if (this.otherObjects.get(index) != null) {
                int newSeedC2 = seedA + 113;
                seedC = newSeedC2 % 128;
                return false;
            }
            this.otherObjects.put(index, obj);
        }
        int newSeedC3 = seedA + 115;
        seedC = newSeedC3 % 128;
        if (newSeedC3 % 2 != 0) {
            try {
                ((ActivityManagerInternal) null).baseHashCode();
                return true;
            } catch (java.lang.Throwable th) {
                throw th;
            }
        }
        return true;
    }

    /**
     * Takes the first empty slot at index seedB or above and returns it as id slot + 10000; slots
     * below seedB are never searched. If none is empty, it appends while the list holds at most
     * 9999 entries. For example, with seedB 0 and objects [A, null, B] it fills slot 1 and returns
     * 10001; with [A, B] it appends and returns 10002.
     */
    private int asBinder(java.lang.Object obj) {
        int size = this.objects.size();
        int i = seedB;
        while (i < size) {
            int newSeedA = seedC + 65;
            seedA = newSeedA % 128;
            if (newSeedA % 2 == 0) {
                java.lang.Object current = this.objects.get(i);
                boolean occupied;
                try {
                    ((ActivityManagerInternal) null).baseHashCode();
                    occupied = current != null;
                } catch (java.lang.Throwable th) {
                    throw th;
                }
                if (occupied) {
                    i++;
                    continue;
                }
            } else if (this.objects.get(i) != null) {
                i++;
                continue;
            }
            this.objects.set(i, obj);
            return i + 10000;
        }
        // Size 9999 appends at index 9999 and returns id 19999, the highest one; at size 10000 it
        // returns -1.
        if (size <= 9999) {
            this.objects.add(obj);
            return size + 10000;
        }
        int current = seedA;
        seedC = (current + 45) % 128;
        seedC = (current + 57) % 128;
        return -1;
    }

    /**
     * Looks up the object stored for an id. Ids of 10000 and above read objects at id - 10000,
     * with null past the end of the list; lower ids read otherObjects, with null when absent.
     */
    public java.lang.Object asBinder(int code) {
        seedC = (seedA + 61) % 128;
        if (code >= 10000) {
            int size = this.objects.size();
            int slot = code - 10000;
            java.lang.Object obj2;
            if (slot >= size) {
                seedC = (seedA + 69) % 128;
                obj2 = null;
            } else {
                seedC = (seedA + 35) % 128;
                obj2 = this.objects.get(slot);
            }
            int newSeedC = seedA + 27;
            seedC = newSeedC % 128;
            if (newSeedC % 2 == 0) {
                return obj2;
            }
            try {
                int length = ((java.lang.Object[]) null).length;
                return obj2;
            } catch (java.lang.Throwable th) {
                throw th;
            }
        }
        java.lang.Object obj = this.otherObjects.get(code);
        int newSeedA = seedC + 101;
        seedA = newSeedA % 128;
        if (newSeedA % 2 == 0) {
            try {
                int fault = 20 / 0;
                return obj;
            } catch (java.lang.Throwable th2) {
                throw th2;
            }
        }
        return obj;
    }

    /**
     * Frees an id. A high id's slot is set to null, which keeps the list length and the slot
     * indexes of later ids; a high id past the end is ignored. A low id is removed from
     * otherObjects.
     */
    private void getDefaultImpl(int appId) {
        if (appId >= 10000) {
            int size = this.objects.size();
            int index = appId - 10000;
            if (index < size) {
                seedA = (seedC + 95) % 128;
                this.objects.set(index, null);
            }
        } else {
            this.otherObjects.remove(appId);
            seedA = (seedC + 73) % 128;
        }
        setDefaultImpl(appId + 1);
    }

    /**
     * Overwrites the entry for an id with no occupancy check. A high id past the end of objects is
     * ignored rather than appended, and a low id is put into otherObjects.
     */
    private void asInterface(int appId, java.lang.Object obj) {
        if (appId >= 10000) {
            int newSeedA = seedC + 91;
            seedA = newSeedA % 128;
            int index;
            if (newSeedA % 2 == 0) {
                int size = this.objects.size();
                index = appId * 25522;
                if (index < size) {
                    this.objects.set(index, obj);
                }
            } else {
                int size = this.objects.size();
                index = appId - 10000;
                if (index < size) {
                    this.objects.set(index, obj);
                }
            }
        } else {
            this.otherObjects.put(appId, obj);
        }
        int newSeedA = seedC + 59;
        seedA = newSeedA % 128;
        if (newSeedA % 2 != 0) {
            return;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
        } catch (java.lang.Throwable th) {
            throw th;
        }
    }

    /**
     * Component visibility check. Flag bit 512 returns true without any check; otherwise the
     * result comes from LayoutParams.getDefaultImpl for the same info, flags and userId.
     */
    public static boolean onTransact(android.content.pm.ComponentInfo info, int flags, int userId) {
        int current = seedA;
        seedC = (current + 119) % 128;
        if ((flags & 512) == 0) {
            boolean result = LayoutParams.getDefaultImpl(info, flags, userId);
            int newSeedA = seedC + 121;
            seedA = newSeedA % 128;
            if (newSeedA % 2 != 0) {
                return result;
            }
            try {
                int fault = 76 / 0;
                return result;
            } catch (java.lang.Throwable th) {
                throw th;
            }
        }
        current += 21;
        seedC = current % 128;
        return true;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
