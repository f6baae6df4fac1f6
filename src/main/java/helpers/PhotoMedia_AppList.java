/*
 * Holds one app entry as fixed values: a title, an image path, a package name, a button colour
 * string and an integer code. The constructor sets them all once and the getters read them back.
 */
package helpers;

public class PhotoMedia_AppList {

    private String title, imgPath, packgeName, buttonColor;
    private int code;

    public PhotoMedia_AppList(String title, String imgPath, String packgeName, String buttonColor, int code) {
        this.title = title;
        this.imgPath = imgPath;
        this.packgeName = packgeName;
        this.buttonColor = buttonColor;
        this.code = code;
    }

    public String getTitle() { return title; }
    public String getImgPath() { return imgPath; }
    public String getPackgeName() { return packgeName; }
    public String getButtonColor() { return buttonColor; }
    public int getCode() { return code; }
}
