package com.ralsadex.bmcomm.ui.addressselector;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.bean.Address;

import java.util.List;

/**
 * The address levels the picker lists: provinces, then each level by its parent's uuid, and the
 * hot cities.
 */
public interface IAddressRepository {

    void getAllProvince(LoadCallback<List<Address>> callback);

    void getCityByProvinceUuid(String provinceUuid, LoadCallback<List<Address>> callback);

    void getHotAddress(LoadCallback<List<Address>> callback);

    void getRegionsByCityUuid(String cityUuid, LoadCallback<List<Address>> callback);

    void getStreetsByRegionUuid(String regionUuid, LoadCallback<List<Address>> callback);
}
