package reskinContent.skinCharacter;

/** Stand-in for a reskin mod's skin: the files and the scale that it names. */
public abstract class AbstractSkin {
    public String atlasURL, SHOULDER1, SHOULDER2, CORPSE, jsonURL;
    public float renderscale;

    public String getSHOULDER1() {
        return SHOULDER1;
    }

    public String getSHOULDER2() {
        return SHOULDER2;
    }

    public String getCORPSE() {
        return CORPSE;
    }

    public String getJsonURL() {
        return jsonURL;
    }
}
