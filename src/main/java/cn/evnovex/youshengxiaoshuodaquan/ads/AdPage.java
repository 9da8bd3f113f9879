/*
 * Holds one ad configuration per app screen, each a TypeBean, plus an AdKeys block, as plain
 * fields with getters and setters. Gson fills it by reflection, matching JSON keys to field names,
 * so renaming a field leaves it null after parsing. AdsManager reads each page through the getters
 * and saves it to shared preferences as JSON. Any page absent from the response stays null.
 */
package cn.evnovex.youshengxiaoshuodaquan.ads;

public class AdPage {
    TypeBean search_page;
    TypeBean setting_page;
    TypeBean music_detail;
    TypeBean listening_page;
    TypeBean exit_page;
    TypeBean category_page;
    TypeBean home_page;
    TypeBean home_page_new;
    TypeBean start_page;
    /**
     * AdsManager saves this under the preference key home_page_list1, not list_page.
     */
    TypeBean list_page;
    /**
     * The capital A is part of the JSON key Gson matches, so the response must spell it
     * Advertisement; a lowercase key leaves this null.
     */
    AdKeys Advertisement;

    public TypeBean getSearch_page() {
        return search_page;
    }

    public void setSearch_page(TypeBean search_page) {
        this.search_page = search_page;
    }

    public TypeBean getList_page() {
        return list_page;
    }

    public void setList_page(TypeBean list_page) {
        this.list_page = list_page;
    }

    public AdKeys getAdvertisement() {
        return Advertisement;
    }

    public void setAdvertisement(AdKeys advertisement) {
        this.Advertisement = advertisement;
    }

    public TypeBean getSetting_page() {
        return setting_page;
    }

    public void setSetting_page(TypeBean setting_page) {
        this.setting_page = setting_page;
    }

    public TypeBean getMusic_detail() {
        return music_detail;
    }

    public void setMusic_detail(TypeBean music_detail) {
        this.music_detail = music_detail;
    }

    public TypeBean getListening_page() {
        return listening_page;
    }

    public void setListening_page(TypeBean listening_page) {
        this.listening_page = listening_page;
    }

    public TypeBean getExit_page() {
        return exit_page;
    }

    public void setExit_page(TypeBean exit_page) {
        this.exit_page = exit_page;
    }

    public TypeBean getCategory_page() {
        return category_page;
    }

    public void setCategory_page(TypeBean category_page) {
        this.category_page = category_page;
    }

    public TypeBean getHome_page() {
        return home_page;
    }

    public void setHome_page(TypeBean home_page) {
        this.home_page = home_page;
    }

    public TypeBean getHome_page_new() {
        return home_page_new;
    }

    public void setHome_page_new(TypeBean home_page_new) {
        this.home_page_new = home_page_new;
    }

    public TypeBean getStart_page() {
        return start_page;
    }

    public void setStart_page(TypeBean start_page) {
        this.start_page = start_page;
    }
}
