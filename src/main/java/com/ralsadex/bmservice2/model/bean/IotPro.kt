package com.ralsadex.bmservice2.model.bean

/**
 * A product known only from the device itself (its name and product key), for the header of a
 * device that has no service record.
 */
class IotPro(
    override var devicename: String?,
    override val productkey: String?
) : Pro(
    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    "", "", null, null, null, null, null, null, null, null, devicename, null, productkey
)
