package lorbeDex.modcompat.downfall.characters.energyorbs;

import com.badlogic.gdx.graphics.Texture;

import lorbeDex.util.TextureManager;

/**
 * An energy orb drawn from layer textures, each turning at its own speed.
 */
public class CustomizableEnergyOrbCustom
{
	public Texture[] orbTextures;
	public Texture orbVfx;
	public float[] layerSpeeds;

	public CustomizableEnergyOrbCustom(String[] orbTextures, String orbVfx, float[] layerSpeeds)
	{
		this.orbTextures = new Texture[orbTextures.length];
		for (int i = 0; i < orbTextures.length; i++) this.orbTextures[i] = TextureManager.getTexture(orbTextures[i]);
		this.orbVfx = TextureManager.getTexture(orbVfx);
		this.layerSpeeds = layerSpeeds;
	}
}
