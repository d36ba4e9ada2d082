/*
 * Keeps per-user state for the home infrared card in a local MMKV store: a visibility flag for
 * each uid and a small-card slot for each uid and family. The getters and setters first move the
 * uid's visibility key and old uid-only slot key out of the legacy store, once per uid per
 * process, then read or write the new store. A second one-time step hands the old uid-only slot to
 * the first family that asks for a slot. Hiding the card removes all of that user's slot keys.
 * Both in-memory uid sets are guarded by migrateLock.
 */
package com.ralsadex.bmiotcommon.utils

import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.libmmkv.Mmkv

/**
 * iot_home_ir_card：本地缓存（无网络接口）。
 *
 * 1. 首页卡片是否显示：按 uid 存 bool，默认 true。
 * 2. 红外系列小卡片的显示槽位：按 uid + familyId 存 int，默认 -1。
 * 3. 关闭本卡片时按 uid 清掉该用户的所有槽位。
 * 4. 从 iot_ir_remote 迁入前缀 `home_irc_visible_`、`home_irc_slot_`。
 */
object IrHomeCardMmkv {
    internal const val ID = "iot_home_ir_card"

    /** 旧存储文件，用于读迁出旧 key */
    private const val LEGACY_ID = "iot_ir_remote"

    /**
     * Both stores are opened lazily, on first use.
     */
    private val rw: Mmkv by lazy { AppMmkv.get(ID) }
    private val legacyRw: Mmkv by lazy { AppMmkv.get(LEGACY_ID) }

    /** 已从 legacy 迁移过的 uid，避免重复迁移 */
    private val migrateLock = Any()
    /**
     * This set lives only in memory, so after a restart the check runs again; it copies nothing
     * then, because migrated keys were already removed from the legacy store.
     */
    private val migratedUids = mutableSetOf<String>()
    /**
     * Holds uids whose uid-only slot has already been copied to a family key;
     * clearAllIrcSlotsForUser removes the uid from it.
     */
    private val migratedLegacySlotUid = mutableSetOf<String>()

    /** -1 表示未配置槽位 */
    private const val NO_SLOT = -1

    private fun keyVisible(uid: String): String = "home_irc_visible_$uid"

    private fun keySlotLegacy(uid: String): String = "home_irc_slot_$uid"

    /**
     * For example, uid "u1" and family "f2" give "home_irc_slot_u1_f2".
     */
    private fun keySlot(uid: String, familyId: String): String = "home_irc_slot_${uid}_${familyId}"

    private fun slotKeyPrefix(uid: String): String = "home_irc_slot_${uid}_"

    /**
     * Null and empty both become "", which callers treat as "no family".
     */
    private fun normalizeFamilyId(familyId: String?): String = familyId?.takeIf { it.isNotEmpty() }.orEmpty()

    private fun migrateLegacyKeysOnce(uid: String) {
        synchronized(migrateLock) {
            if (uid in migratedUids) return
            val vk = keyVisible(uid)
            // Copies only when the new store lacks the key, so a value already in the new store
            // wins; the legacy key is then deleted.
            if (!rw.containsKey(vk) && legacyRw.containsKey(vk)) {
                rw.setBool(vk, legacyRw.getBool(vk, true))
                legacyRw.remove(vk)
            }
            val sk = keySlotLegacy(uid)
            if (!rw.containsKey(sk) && legacyRw.containsKey(sk)) {
                rw.setInt(sk, legacyRw.getInt(sk, NO_SLOT))
                legacyRw.remove(sk)
            }
            // The uid is marked even when nothing was copied, so later calls skip the store
            // lookups.
            migratedUids.add(uid)
        }
    }

    /** 默认 true。兼容：若 rw 无该 key 则读 legacy，并写回 rw、从 legacy 删 key。 */
    @JvmStatic
    fun isHomeIrcCardVisible(uid: String?): Boolean {
        // With no uid, nothing is read and the card counts as visible.
        if (uid.isNullOrEmpty()) {
            return true
        }
        migrateLegacyKeysOnce(uid)
        return rw.getBool(keyVisible(uid), true)
    }

    /**
     * 与 [isHomeIrcCardVisible] 同存储。关闭本卡片时清掉该用户所有红外系列家族的首页显示槽位，避免旧位号残留。
     */
    @JvmStatic
    fun setHomeIrcCardVisible(uid: String?, visible: Boolean) {
        if (uid.isNullOrEmpty()) {
            return
        }
        migrateLegacyKeysOnce(uid)
        rw.setBool(keyVisible(uid), visible)
        // Hiding the card drops every slot, so no old slot number is left when the card is shown
        // again.
        if (!visible) {
            clearAllIrcSlotsForUser(uid)
        }
    }

    @JvmStatic
    fun clearAllIrcSlotsForUser(uid: String?) {
        if (uid.isNullOrEmpty()) {
            return
        }
        // The uid-only key has no trailing underscore, so the prefix does not match it and it is
        // compared separately.
        val oldKey = keySlotLegacy(uid)
        val p = slotKeyPrefix(uid)
        rw.allKeys()?.forEach { key ->
            if (key == oldKey || key.startsWith(p)) rw.remove(key)
        }
        synchronized(migrateLock) { migratedLegacySlotUid.remove(uid) }
    }

    /**
     * 返回该 familyId 在首页小卡片中的槽位，默认 [NO_SLOT]。
     * 若尚无该 familyId 的 key，则一次性沿用按 uid 保存的旧槽位。
     */
    @JvmStatic
    fun getIrcSlotAmongSmallCards(uid: String?, familyId: String?): Int {
        if (uid.isNullOrEmpty()) {
            return NO_SLOT
        }
        val f = normalizeFamilyId(familyId)
        if (f.isEmpty()) return NO_SLOT
        migrateLegacyKeysOnce(uid)
        val k = keySlot(uid, f)
        // An existing family key wins, even when it holds -1.
        if (rw.containsKey(k)) {
            return rw.getInt(k, NO_SLOT)
        }
        // The lock lets only one family take the old slot. For example, if u1 had slot 3, the
        // first call with f2 stores 3 under f2 and deletes the old key; a later call with f5
        // returns -1.
        synchronized(migrateLock) {
            if (uid !in migratedLegacySlotUid) {
                val lk = keySlotLegacy(uid)
                if (rw.containsKey(lk)) {
                    val s = rw.getInt(lk, NO_SLOT)
                    rw.setInt(k, s)
                    rw.remove(lk)
                    migratedLegacySlotUid.add(uid)
                    return s
                }
            }
        }
        return NO_SLOT
    }

    /**
     * 保存该 familyId 的槽位；uid 或 familyId 为空时不保存。
     */
    @JvmStatic
    fun setIrcSlotAmongSmallCards(uid: String?, familyId: String?, slot: Int) {
        if (uid.isNullOrEmpty()) {
            return
        }
        val f = normalizeFamilyId(familyId)
        if (f.isEmpty()) return
        migrateLegacyKeysOnce(uid)
        rw.setInt(keySlot(uid, f), slot)
    }

    /**
     * 清除该 familyId 的槽位
     */
    @JvmStatic
    fun clearIrcSlotAmongSmallCards(uid: String?, familyId: String?) {
        // Writes -1 instead of removing the key, so this family is never given the old uid-only
        // slot.
        setIrcSlotAmongSmallCards(uid, familyId, NO_SLOT)
    }
}
