package lorbeDex.monsters;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;

import lorbeDex.LorbeDexMod;

/**
 * A character as the network shows it, registered per player class in LorbeDexMod.
 */
public abstract class CharacterEntity extends AbstractCreature {
    public String skeletonUrl;

    public abstract CharacterEntity CreateNew();

    /**
     * The entity registered for the class, or a fresh copy of it; null when none is registered.
     */
    public static CharacterEntity Get(AbstractPlayer.PlayerClass playerClass, boolean createNew) {
        CharacterEntity entity = LorbeDexMod.allCharacterEntities.get(playerClass);
        return entity != null && createNew ? entity.CreateNew() : entity;
    }

    public void setStateAnimation(int trackIndex, String animationName, boolean loop) {
        state.setAnimation(trackIndex, animationName, loop);
    }
}
