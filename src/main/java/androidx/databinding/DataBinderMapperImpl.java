package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler writes: DataBindingUtil reaches every module
 * mapper through the app module's mapper, which collects them. Each module's mapper is also named
 * here, so a module binds as soon as its mapper is in the build; a mapper reached twice is added once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ralsadex.superapp.DataBinderMapperImpl");
        addMapper("com.obratix.DataBinderMapperImpl");
        addMapper("com.example.bmlogplatform.DataBinderMapperImpl");
        addMapper("com.ralsadex.appinit.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmaddress.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmarticledetail.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmconfignet.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmcoupon.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmdiscover.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmintegralorder.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmiot.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmmain.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmcomm.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmdialog.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmnearstores.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmnewproducttrial.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmpointcenter.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmpointdetail.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmpointtask.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmscene.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmscreen.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmservice.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmservice2.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmsocialcircle.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmtchar.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmuser.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmweb.DataBinderMapperImpl");
        addMapper("com.ralsadex.bmyouzan.DataBinderMapperImpl");
        addMapper("com.ralsadex.cellmallgoods.DataBinderMapperImpl");
        addMapper("com.ralsadex.devices.DataBinderMapperImpl");
        addMapper("com.ralsadex.qpairbox.DataBinderMapperImpl");
        addMapper("com.ralsadex.remotecare.DataBinderMapperImpl");
    }
}
