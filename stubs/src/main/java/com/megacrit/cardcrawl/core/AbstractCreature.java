package com.megacrit.cardcrawl.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

/**
 * Stand-in for the game's creature base class: only the spine animation that lorbeDex loads.
 */
public abstract class AbstractCreature {
    public AnimationState state;

    protected void loadAnimation(String atlasUrl, String skeletonUrl, float scale) {
        SkeletonJson json = new SkeletonJson(new TextureAtlas(Gdx.files.internal(atlasUrl)));
        json.setScale(1.0F / scale);
        SkeletonData skeletonData = json.readSkeletonData(Gdx.files.internal(skeletonUrl));
        // Sets only state; the game's version also keeps the creature's skeleton and atlas.
        state = new AnimationState(new AnimationStateData(skeletonData));
    }
}
